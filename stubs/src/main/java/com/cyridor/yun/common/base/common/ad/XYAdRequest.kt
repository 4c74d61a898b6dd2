// Stand-in for the ad SDK's request (the SDK can't be had here): the ad position asked for.
package com.cyridor.yun.common.base.common.ad

class XYAdRequest(val position: String)

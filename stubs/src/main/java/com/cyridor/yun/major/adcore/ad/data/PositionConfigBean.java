// Stand-in for the ad SDK's position settings (the SDK can't be had here): an ad position, its
// type, its cache switch and the helper positions that bid with it.
package com.cyridor.yun.major.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

public class PositionConfigBean {
    private final String adPosId;
    private final String vAdPosId;
    private final int adPositionType;
    private final boolean enableCache;
    private final List<PositionConfigBean> multiBidPositionConfigList = new ArrayList<>();

    public PositionConfigBean(String adPosId, String vAdPosId, int adPositionType, boolean enableCache) {
        this.adPosId = adPosId;
        this.vAdPosId = vAdPosId;
        this.adPositionType = adPositionType;
        this.enableCache = enableCache;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public List<PositionConfigBean> getMultiBidPositionConfigList() {
        return multiBidPositionConfigList;
    }

    public boolean hasHelperBiddingGroup() {
        return !multiBidPositionConfigList.isEmpty();
    }
}

package com.zallerix.control.activity

import android.view.LayoutInflater
import com.telravik.tool.base.ext.setSafeOnClick
import com.zallerix.control.databinding.ActivityRemoteStbBinding
import unnamed.StringDecoder

class RemoteStbActivity : MyRemoteActivity<ActivityRemoteStbBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityRemoteStbBinding {
        return ActivityRemoteStbBinding.inflate(inflater)
    }

    override fun initView() {
        binding.titleBar.setOnBackClickListener {
            exitPage()
        }
        binding.powerAnimation.setSafeOnClick {
            showAdThen {
                isAdShown = !isAdShown
                if (!isAdShown){
                    binding.powerAnimation.setAnimation(StringDecoder.decode(""))
                    binding.powerAnimation.playAnimation()
                }else{
                    binding.powerAnimation.setAnimation(StringDecoder.decode(""))
                    binding.powerAnimation.playAnimationLoop()
                }
            }
        }

        binding.menuView.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.backView.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.okText.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.upImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.rightImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.bottomImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.leftImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.returnView.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.resizeSubImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.resizeAddImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.volAddImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
        binding.volSubImage.setSafeOnClick {
            if (tryExit()) return@setSafeOnClick
        }
    }

    override fun onPostInitView() {
    }

}

/*
 * Loads and shows one rewarded video ad at a time through the ad SDK, and reports progress to the
 * game through BricksBallActivity.doneVideoCallbackGL. init must run first, because it takes the
 * activity and creates the ad loader that every later call uses. A loaded ad waits in
 * mttRewardVideoAd until show plays it on the activity handler and clears it. Closing the ad
 * starts the next load, and a failed load schedules a retry with a growing delay.
 */
package com.elrabex.mediation;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.elrabex.bricksbreakerball.BricksBallActivity;
import com.elrabex.bricksbreakerball.BricksBallJNI;

public class JrttAds {
	private BricksBallActivity mAct;
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
	/**
	 * Counts consecutive failed loads to set the retry delay, and goes back to zero when an ad
	 * loads.
	 */
	private int mErrorTimes;
	private String mCodeId;

	private static JrttAds sInstance = null;
	public static JrttAds getInstance() {
		if (sInstance == null) {
			sInstance = new JrttAds();
		}
		return sInstance;
	}
	private JrttAds() {
    }
	
	public void init() {
		mAct = BricksBallActivity.mAct;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mAct.getApplicationContext());
		loadAd("945478660", 1);
	}
	
    public String getAdid() {
    	return mCodeId;
    }

    /**
     * True only between a successful load and the next show, because show clears the stored ad.
     */
    public boolean canShow() {
    	return mttRewardVideoAd != null;
    }
    
    public void show() {
    	// Playback runs on the activity handler's thread, and the null check there stops a second
    	// show posted before the first one ran.
    	mAct.mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mttRewardVideoAd != null) {
					mttRewardVideoAd.showRewardVideoAd(mAct);
					// Clearing the reference makes canShow false so the same ad is not played
					// twice; onAdClose requests a new one.
					mttRewardVideoAd = null;
				}
			}
    	});
    }

    /**
     * Builds an ad slot for the given code and orientation and starts an asynchronous load; the
     * result arrives in one of the listener callbacks below.
     */
    private void loadAd(String codeId, int orientation) {
        mCodeId = codeId;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("钻石")
                .setRewardAmount(20)
                .setUserID(BricksBallJNI.getAndroidID())
                .setMediaExtra("media_extra")
                .setOrientation(orientation)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e("JRTT", "JRTT error : " + message);
				// For example, the first failure retries after 15 seconds and the third after 45
				// seconds.
				mErrorTimes++;
				// retry with a delay that grows by 15 seconds per consecutive failure
				mAct.mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadAd("945478660", 1);
					}
				}, mErrorTimes * 15 * 1000);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("JRTT", "JRTT onRewardVideoCached ! ");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("JRTT", "JRTT onRewardVideoAdLoad ! ");
				// A successful load ends the failure streak, so the next error retries after 15
				// seconds again.
				mErrorTimes = 0;
                mttRewardVideoAd = ad;
                // Tells the game with code 1 that an ad is ready.
                BricksBallActivity.doneVideoCallbackGL(1);
				mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
						Log.d("JRTT", "rewardVideoAd show");
					}

					@Override
					public void onAdVideoBarClick() {
						Log.d("JRTT", "rewardVideoAd bar click");
					}

					@Override
					public void onAdClose() {
						// Requests the next ad as soon as this one closes, so canShow becomes true
						// again once it loads; the game then gets code 5.
						loadAd("945478660", 1);
						Log.d("JRTT", "rewardVideoAd close");
						BricksBallActivity.doneVideoCallbackGL(5);
					}

					@Override
					public void onVideoComplete() {
						Log.d("JRTT", "rewardVideoAd complete");
						// Code 2 reports that the video played to the end.
						BricksBallActivity.doneVideoCallbackGL(2);
					}

					@Override
					public void onVideoError() {
						Log.d("JRTT", "rewardVideoAd error");
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						Log.d("JRTT", "rewardVideoAd onRewardVerify verify:" + rewardVerify + " amount:" + rewardAmount
								+ " name:" + rewardName);
					}

					@Override
					public void onSkippedVideo() {
					}
				});
				mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {
					}

					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
					}

					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
					}

					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
					}

					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {
					}

					@Override
					public void onInstalled(String fileName, String appName) {
					}
				});
            }
        });
    }
}

// Stand-in for the mobile ads SDK's reward.RewardItem (an outside service, not rebuilt): the type
// onRewarded takes; never given out, as no ad is shown.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

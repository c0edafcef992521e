// Stand-in for the mobile ads SDK's AdSize (an outside service, not rebuilt): a banner size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stand-in for Dexter's PermissionToken: handed to onPermissionRationaleShouldBeShown.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}

// Stand-in for Dexter's listener.PermissionRequest: the element type of the rationale callback's
// list (the project only passes it along).
package com.karumi.dexter.listener;

public final class PermissionRequest {
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pelvavex.application.Adapter;

class PlaceholderHolder {
}

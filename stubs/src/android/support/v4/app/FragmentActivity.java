// Stand-in for the support library's android.support.v4.app.FragmentActivity: Glide 3.7.0's
// with(...) overloads name it, so it is needed to compile; never used at run time.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}

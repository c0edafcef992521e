// Stand-in for ButterKnife's Unbinder: what ButterKnife.bind returns; unbind clears the bindings.
package butterknife;

public interface Unbinder {
    void unbind();
}

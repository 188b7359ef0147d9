// Stand-in for Fragmentation's anim.DefaultHorizontalAnimator (not served by any registry). The
// library's slide animation resources are not in this build, so it holds no animation (all 0).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}

// Stand-in for Fragmentation's anim.DefaultNoAnimator (not served by any registry): transactions
// without animation.
package me.yokeyword.fragmentation.anim;

public class DefaultNoAnimator extends FragmentAnimator {
}

// Stand-in for TakePhoto's TakePhotoFragment (com.jph.takephoto, not served by any registry): the
// program only reads its class name.
package com.jph.takephoto.app;

import android.support.v4.app.Fragment;

public class TakePhotoFragment extends Fragment {
}

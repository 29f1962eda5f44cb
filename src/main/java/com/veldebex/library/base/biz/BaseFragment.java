/*
 * Base fragment type extending the support Fragment, adding no members of its own.
 */
package com.veldebex.library.base.biz;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {


}

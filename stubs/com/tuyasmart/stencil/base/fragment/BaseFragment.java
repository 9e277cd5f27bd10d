// Stand-in for the Tuya stencil's base fragment (Tuya's SDK is not served).
package com.tuyasmart.stencil.base.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}

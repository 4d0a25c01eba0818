package com.brivetec.home.company_09;

/**
 * Told by PhotoFragment when its close button is tapped; the host removes the fragment.
 */
public interface PhotoDelegate {
    void onClickClose();
}

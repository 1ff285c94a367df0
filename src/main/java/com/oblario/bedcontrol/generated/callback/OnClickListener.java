/*
 * Adapts a listener to Android's View.OnClickListener: each click calls the listener with the
 * fixed source id from construction plus the clicked view, so one listener can handle clicks from
 * several views, told apart by id.
 */
package com.oblario.bedcontrol.generated.callback;

/**
 * Listener stub implementation.
 */
public final class OnClickListener  implements android.view.View.OnClickListener{

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    // ----- fields -----

    final Listener mListener;
    final int mSourceId;

    // ----- Listener Creator -----
    public OnClickListener(Listener listener, int sourceId)
    {
        mListener = listener;
        mSourceId = sourceId;
    }

    // ----- Listener method -----
    @Override
    public final void onClick(android.view.View arg0)
    {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}

/*
 * Adapts a listener to Kotlin's no-argument function type: invoke passes the fixed source id from
 * construction to the listener and returns its Unit result, so one listener can serve several
 * callers told apart by id.
 */
package com.oblario.bedcontrol.generated.callback;

/**
 * Listener stub implementation.
 */

public final class Function0  implements kotlin.jvm.functions.Function0{

    public interface Listener {
        public kotlin.Unit _internalCallbackInvoke(int sourceId );
    }

    // ----- fields -----

    final Listener mListener;
    final int mSourceId;

    // ----- Listener Creator -----
    public Function0(Listener listener, int sourceId)
    {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final kotlin.Unit invoke()
    {
        kotlin.Unit result = mListener._internalCallbackInvoke(mSourceId);
        return result;
    }
}

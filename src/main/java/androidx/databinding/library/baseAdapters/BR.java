package androidx.databinding.library.baseAdapters;

/** Binding variable ids of the base adapters library; only _all is used. */
public class BR {
  public static final int _all = 0;
}

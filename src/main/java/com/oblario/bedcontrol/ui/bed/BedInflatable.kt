/*
 * Inflates a bed layout and exposes observable state for it: motor count, a massage flag, and the
 * set of selected bed sections. The layout is chosen from the bed type and the mode, and this
 * object is handed to the layout as its binding variable. selectedSections() turns the
 * selectedSections field into an RxJava stream. The stream emits the current value on subscribe,
 * then every change, and removes its listener when disposed.
 */
package com.oblario.bedcontrol.ui.bed

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.oblario.bedcontrol.BR
import com.oblario.bedcontrol.R
import com.oblario.bedcontrol.binding.Inflatable
import com.oblario.bedcontrol.domain.models.BedSetup
import com.oblario.bedcontrol.domain.models.BedType
import com.oblario.sdk.bed.models.BedSection
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import androidx.databinding.Observable as DataBindingObservable

class BedInflatable(
    context: Context,
    val bedSetup: BedSetup,
    mode: Mode = Mode.Control
) : Inflatable(context) {
    /**
     * In Control mode, DOUBLE and DOUBLE_SYNC both use the double layout. In Massage mode only
     * DOUBLE_SYNC does, so a DOUBLE bed gets the single layout there. Both `when` expressions list
     * every BedType with no else, so a new BedType will not compile until it is handled here.
     */
    private val layoutRes = if (mode == Mode.Control) {
        when (bedSetup.bedType) {
            BedType.SINGLE -> R.layout.bed_control_item_single
            BedType.DOUBLE, BedType.DOUBLE_SYNC -> R.layout.bed_control_item_double
        }
    } else {
        when (bedSetup.bedType) {
            BedType.SINGLE, BedType.DOUBLE -> R.layout.bed_control_item_single
            BedType.DOUBLE_SYNC -> R.layout.bed_control_item_double
        }
    }

    /**
     * Inflation waits until binding is first read. It uses no parent and is not attached.
     */
    override val binding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutRes, null, false)
                .apply {
                    // Binds this inflatable to the layout variable with id 1
                    setVariable(BR.binding, this@BedInflatable)
                }
    }

    val numberOfMotors = ObservableInt(bedSetup.motors)
    /**
     * True only when the setup supports massage and the mode is Massage. For example, a
     * massage-capable bed in Control mode gets false.
     */
    val massage = ObservableBoolean(bedSetup.massage && mode == Mode.Massage)
    val selectedSections = ObservableField<Set<BedSection>>(emptySet())

    /**
     * Subscribers get the current set at once, with null read as an empty set, and then one
     * emission per change.
     */
    fun selectedSections(): Observable<Set<BedSection>> = Observable.create<Set<BedSection>> { emitter ->
        emitter.onNext(selectedSections.get() ?: emptySet())

        val callback = object : DataBindingObservable.OnPropertyChangedCallback() {
            // The cast holds because this callback is only registered on selectedSections.
            override fun onPropertyChanged(sender: DataBindingObservable?, propertyId: Int) {
                @Suppress("UNCHECKED_CAST")
                emitter.onNext((sender as ObservableField<Set<BedSection>>).get() ?: emptySet())
            }
        }
        selectedSections.addOnPropertyChangedCallback(callback)
        // Removing the callback on dispose stops the field from holding the emitter after
        // unsubscribe.
        emitter.setDisposable(Disposables.fromRunnable {
            selectedSections.removeOnPropertyChangedCallback(callback)
        })
    }

    enum class Mode {
        Control, Massage
    }
}

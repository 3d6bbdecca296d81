package co.rendavo.android.widget

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom-sheet dialogs: onCreateDialog gives a BottomSheetDialog, which the
 * share dialogs cast to reach its behaviour.
 */
open class BaseBottomDialog : BottomSheetDialogFragment()

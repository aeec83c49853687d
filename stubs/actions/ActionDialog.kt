package actions

/*
 * Stand-in for a library dialog (name as in the compiled build) whose action button the merged
 * ActionClickListener runs: it calls the dialog's action.
 */
class ActionDialog(val onAction: () -> Unit)

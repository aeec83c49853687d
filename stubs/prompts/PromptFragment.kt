package prompts

/*
 * Stand-in for an ad SDK's prompt dialog (name as in the compiled build) whose close button the
 * merged ActionClickListener runs. No prompt is shown here, so closing does nothing.
 */
class PromptFragment {
    val viewModel = ViewModel()

    class ViewModel {
        val controller = Controller()
    }

    class Controller {
        fun close() {}
    }
}

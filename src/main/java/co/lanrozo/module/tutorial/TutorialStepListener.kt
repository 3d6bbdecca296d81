package co.lanrozo.module.tutorial

/**
 * The host [android.app.Activity] should
 * implement this interface in order to listen to the step change of the tutorial
 */
interface TutorialStepListener {
    /**
     * Moves the tutorial to its next step.
     */
    fun next()

    /**
     * Ends the tutorial early.
     */
    fun onCancel()
}

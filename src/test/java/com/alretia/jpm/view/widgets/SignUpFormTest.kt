/*
 * Inflates the sign-up fragment's binding into a bare AppCompatActivity, checks that the icStepper
 * include's binding root is the very view the layout holds under that id, then sets three custom
 * fields and reads each back.
 */
package com.alretia.jpm.view.widgets

import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.FragmentSignUpBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sign-up form's layout inflates with its edit-text fields, and each field gives back what is typed into it. */
@RunWith(RobolectricTestRunner::class)
class SignUpFormTest {

    @Test
    fun formFieldsHoldWhatIsTyped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = FragmentSignUpBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val step = binding.icStepper
        assertSame(step.root, binding.root.findViewById(com.alretia.jpm.R.id.icStepper))

        // Text goes in through each field's own setInputText and is read back through
        // getInputText, so a field that lost or rerouted its text fails its assert.
        step.edEmail.setInputText("ana@example.com")
        step.edReferralCode.setInputText("APPYPF-AB12CD")
        step.xmlEdPassword.setInputText("Clave2024")

        assertEquals("ana@example.com", step.edEmail.getInputText())
        assertEquals("APPYPF-AB12CD", step.edReferralCode.getInputText())
        assertEquals("Clave2024", step.xmlEdPassword.getInputText())
    }
}

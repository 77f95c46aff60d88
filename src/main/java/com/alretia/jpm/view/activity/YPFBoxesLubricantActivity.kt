/*
 * Shows a product card, with model, price, amount, name and an optional image, from values passed
 * to showCardData. In onCreate it registers the close, reserve and link views through
 * addActivityClickListeners.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import app.ui.binding.LubricantBoxBinding
import app.cardform.CardFormView
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.util.view.addActivityClickListeners

class YPFBoxesLubricantActivity : BaseMvpActivity(), CardFormView {

    private lateinit var binding: LubricantBoxBinding

    override fun createContentView() = LubricantBoxBinding.inflate(layoutInflater).also { binding = it }

    override fun showCardData(imageUrl: String?, model: String, productName: String, amount: String, price: String) {
        with(binding) {
            modelText.text = model
            priceText.text = price
            amountText.text = amount
            nameText.text = productName
            // A null or empty URL leaves productImage as it was, so an earlier image is not
            // cleared.
            if (!imageUrl.isNullOrEmpty()) {
                AvatarImageLoader.loadImageSimple(imageUrl, productImage)
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // The inner with makes this the activity again, because the outer with(binding) made
            // it the binding.
            with(this@YPFBoxesLubricantActivity) {
                addActivityClickListeners(this, btnClose, btnReserve, tvLubricantLink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupClickListeners()
    }
}

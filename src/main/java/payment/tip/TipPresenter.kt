/*
 * Drives a tip selection screen: on start it reads the purchase total and tip limits from the
 * view's arguments, builds a row of tip buttons (a zero tip plus up to three suggested amounts)
 * and an "other amount" button, and publishes the screen as a StateFlow that the view renders. A
 * selected button is a SecondaryStyledItem and an unselected one a PrimaryStyledItem, so selecting
 * a button means swapping the item's class in place in the mutable button list. Button clicks and
 * the text field's edit, clear and keyboard-done callbacks each copy the current state with new
 * tip, total and field values and write the copy back to the flow. Confirming stores the chosen
 * tip on a player item before closing; closing alone stores nothing.
 */
package payment.tip

import app.player.getFormattedString
import app.player.getPlayerItem
import app.player.getStringResource
import app.player.sendEvent
import com.alretia.data.model.payment.tips.TipsAmountDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import app.tip.model.ErrorInLine
import app.tip.model.PrimaryStyledItem
import app.tip.model.SecondaryStyledItem
import app.tip.model.StyledItem as TipButtonVM
import app.tip.model.TipScreenData
import app.tip.model.TipTextFieldData
import app.exception.IllegalItemTypeException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * _viewState and tipScreenData are assigned only in onStart, and only when a view and tip data are
 * present; every handler below reads them, so none can run before that.
 */
class TipPresenter @Inject constructor() :
    BasePresenter<PaymentTipView>() {

    private lateinit var _viewState: MutableStateFlow<TipScreenData>
    private lateinit var tipScreenData: TipScreenData
    /**
     * Purchase total without the tip; the shown total is always selectedTip plus this value.
     */
    private var totalAmount = 0.0f
    private var selectedTip = 0.0f
    /**
     * Null when the argument is missing, in which case onKeyBoardDone treats both limits as 0.
     */
    private var tipsData: TipsAmountDM? = null

    private fun closeModal() {
        view?.finishScreen()
    }

    /**
     * Only this path records the tip: selectedTip is stored under PAYMENT_TIP_SELECTED when the
     * player item exists, and the screen closes either way.
     */
    private fun confirmPayment() {
        getPlayerItem(-1)
            ?.set("PAYMENT_TIP_SELECTED", selectedTip)
        view?.finishScreen()
    }

    private fun formatPrice2(amount: Float): String {
        // Removes every whitespace character from the formatted currency, so labels and totals
        // carry no spaces.
        return FormatUtils.formatCurrency(amount).replace("\\s".toRegex(), "")
    }

    // Id 10 marks the "other amount" button
    private fun createOtherTipItem(): PrimaryStyledItem {
        return PrimaryStyledItem(
            10,
            getStringResource(R.string.payment_tip_input_amount),
            "tip_other_amount",
            0.0f
        ) { it -> onOnClickItemTip(it) }
    }

    /**
     * tipScreenData is never reassigned after onStart, so every caller edits this same list in
     * place, and each state copy points to it.
     */
    private fun getTipButtons(): MutableList<TipButtonVM> {
        return tipScreenData.tipButtons
    }

    private fun buildScreenData(
        tipsButtons: MutableList<TipButtonVM>,
        inputBtn: PrimaryStyledItem,
        tip: String,
        total: String,
        subtotal: String,
        text: String
    ): TipScreenData {
        return TipScreenData(
            getStringResource(R.string.payment_tip_title),
            getStringResource(R.string.payment_tip_subtitle),
            text,
            getStringResource(R.string.payment_tip_your_purchase),
            getStringResource(R.string.payment_tip_amount),
            getStringResource(R.string.total),
            total,
            tip,
            subtotal,
            getStringResource(R.string.payment_tip_confirm_action),
            tipsButtons,
            inputBtn,
            createAmountInput(),
            false,
            { closeModal() },
            { confirmPayment() }
        )
    }

    private fun createAmountInput() = TipTextFieldData(value = "",
        onClearAction = { onClearAction() },
        onKeyBoardDone = { onKeyBoardDone() },
        onValueChange = { onTipSuggestedValueChange(it) })

    /**
     * Deselects the current choice by turning the first SecondaryStyledItem back into a
     * PrimaryStyledItem at position it.id, which works only because button ids equal list
     * positions. If nothing in the list is selected, nothing changes.
     */
    private fun toggleSelectedTipItem() {
        val tipButtons = getTipButtons()

        tipButtons.find { it is SecondaryStyledItem }?.let {
            tipButtons.removeAt(it.id)
            tipButtons.add(it.id, toggleTipItem(it))
        }
    }

    /**
     * Copies every field into the other class, so only the selected look flips; any other item
     * type throws IllegalItemTypeException.
     */
    private fun toggleTipItem(item: TipButtonVM): TipButtonVM {
        return when (item) {
            is PrimaryStyledItem -> {
                SecondaryStyledItem(
                    item.id,
                    item.text,
                    item.eventName,
                    item.offset,
                    item.elevation,
                    item.visible,
                    item.action
                )
            }

            is SecondaryStyledItem -> {
                PrimaryStyledItem(
                    item.id,
                    item.text,
                    item.eventName,
                    item.offset,
                    item.elevation,
                    item.visible,
                    item.action
                )
            }

            else -> throw IllegalItemTypeException()
        }
    }

    private fun isNumeric(str: String): Boolean {
        // An empty string passes, so the field can be cleared; only digits pass otherwise, so
        // "12.5" or "-3" is rejected.
        if (str.isEmpty()) return true
        return str.all { it.isDigit() }
    }

    /**
     * Resets the field to empty with no error and shows the purchase total without a tip;
     * selectedTip itself is left as it was.
     */
    private fun onClearAction() {
        val screenViewState = _viewState.value
        val textFiledState =
            screenViewState.textFieldData.copy(
                value = "",
                showKeyBoard = true,
                errorInLine = ErrorInLine("", false),
                isError = false,
                isCorrectAmount = false
            )

        _viewState.value = screenViewState.copy(
            textFieldData = textFiledState,
            total = formatPrice2(totalAmount)
        )
    }

    private fun onKeyBoardDone() {
        val screenViewState = _viewState.value
        val tipString = screenViewState.textFieldData.value

        val minAmount = tipsData?.minAmount ?: 0.0f
        val maxAmount = tipsData?.maxAmount ?: 0.0f

        // An empty field counts as a tip of 0.
        val value: Float = when {
            tipString.isEmpty() -> 0.0f
            else -> tipString.toFloat()
        }

        // Both limits are inclusive. With min 1 and max 50, typing 50 is accepted, 0 gives the
        // minimum error and 60 gives the maximum error.
        if (minAmount <= value && value <= maxAmount) {
            val textFiledState = screenViewState.textFieldData.copy(
                showKeyBoard = false,
                isCorrectAmount = true
            )

            // The other-amount button turns selected and shows the typed amount as its label.
            val inputBtnState =
                SecondaryStyledItem(
                    10,
                    formatPrice2(value),
                    "tip_other_amount"
                ) { it -> onOnClickItemTip(it) }
            // Deselects the list button, since the custom amount is now the choice.
            toggleSelectedTipItem()

            // Gives the same number as value above, because an empty string falls back to 0 here
            // too.
            selectedTip = tipString.toFloatOrNull() ?: 0.0f
            val tip = formatPrice2(selectedTip)
            // With a total of 100 and a typed tip of 20, the shown total becomes the formatted
            // 120.
            val total = formatPrice2(selectedTip + totalAmount)

            _viewState.value = screenViewState.copy(
                textFieldData = textFiledState,
                showTextField = false,
                tip = tip,
                total = total,
                inputBtn = inputBtnState
            )
        } else {
            // The field stays visible with the error shown, and selectedTip and the totals are
            // left unchanged.
            val error = when {
                value < minAmount -> ErrorInLine(
                    getStringResource(R.string.payment_tip_minimum_error), true
                )
                value > maxAmount -> ErrorInLine(
                    getStringResource(R.string.payment_tip_max_error), true
                )
                else -> ErrorInLine("", false)
            }
            val textFiledState = screenViewState.textFieldData.copy(
                errorInLine = error, isError = true, isCorrectAmount = false
            )

            _viewState.value = screenViewState.copy(textFieldData = textFiledState)
        }
    }

    /**
     * Handles clicks on both the list buttons and the other-amount button, telling them apart by
     * id; the event is sent before any check.
     */
    private fun onOnClickItemTip(item: TipButtonVM) {
        val tipButtons = getTipButtons()
        val tipGreaterThanZeroIndex = 0
        val last = tipButtons.size
        val index = item.id
        sendEvent(item.eventName)

        // Clicking the zero tip while it is already selected fails this check and does nothing.
        // The other-amount id 10 is larger than the list size (at most four buttons), so it falls
        // through to the branch below.
        if (index >= 0 && index <= last && (index != tipGreaterThanZeroIndex || item !is SecondaryStyledItem)) {
            // Gives the clicked item's new look: selected if it was unselected, and unselected if
            // the user clicked the current choice.
            val itemToInsert = toggleTipItem(item)

            toggleSelectedTipItem()

            val newItem: TipButtonVM
            // The user clicked the selected tip again, so the choice falls back to the zero tip at
            // position 0, which is reselected here.
            if (itemToInsert is PrimaryStyledItem) {
                val tipZero = tipButtons.first()
                toggleTipItem(tipZero).let {
                    tipButtons.removeAt(tipGreaterThanZeroIndex)
                    tipButtons.add(tipGreaterThanZeroIndex, it)
                }
                newItem = tipButtons.first()
            } else {
                newItem = itemToInsert
            }

            // Runs after the deselection above, so the clicked button ends up in its new state,
            // whichever button was selected before.
            tipButtons.removeAt(index)
            tipButtons.add(index, itemToInsert)
            val tip = newItem.text
            val screenViewState = _viewState.value

            val textFiledState = screenViewState.textFieldData.copy(
                value = "",
                showKeyBoard = true,
                errorInLine = ErrorInLine("", false),
                isError = false,
                isCorrectAmount = true
            )
            // With suggested tips 5, 10 and 15 and a total of 100, clicking the 10 button gives
            // selectedTip 10 and a shown total of 110.
            selectedTip = newItem.offset
            val total = formatPrice2(selectedTip + totalAmount)

            _viewState.value = screenViewState.copy(
                tip = tip,
                total = total,
                tipButtons = tipButtons,
                inputBtn = createOtherTipItem(),
                showTextField = false,
                textFieldData = textFiledState
            )

            return
        } else if (index == 10) {
            toggleSelectedTipItem()

            val screenViewState = _viewState.value
            val textFieldState = screenViewState.textFieldData.copy(isCorrectAmount = false)

            _viewState.value = screenViewState.copy(showTextField = true,
                textFieldData = textFieldState)
        }
    }

    private fun onTipSuggestedValueChange(value: String) {
        val screenViewState = _viewState.value
        // Input with any non-digit is dropped, so the field keeps its previous value.
        if (isNumeric(value)) {
            val textFieldState = screenViewState.textFieldData.copy(
                value = value,
                showKeyBoard = true,
                errorInLine = ErrorInLine("", false),
                isError = false,
                isCorrectAmount = false
            )

            _viewState.value = screenViewState.copy(textFieldData = textFieldState)
        }
    }

    override fun onStart() {
        view?.let {
            // Missing arguments leave the total at 0 and tipsData null; with no tip data the
            // screen is never built or rendered.
            totalAmount = it.arguments?.getFloat("TOTAL_ARG") ?: 0.0f
            tipsData =
                it.arguments?.getParcelable("TIP_DATA_ARG")
            tipsData?.let { tipsDataDM ->
                var styledItems: MutableList<TipButtonVM> = mutableListOf()

                // Gives one width weight per button, matching tipValues. With three or more
                // suggested tips, the zero button gets 2 and each suggested button 3.
                val weightValues = when (tipsDataDM.suggestedTips.size) {
                    0 -> floatArrayOf(1.0f)
                    1 -> floatArrayOf(1.0f, 1.0f)
                    2 -> floatArrayOf(1.0f, 1.0f, 1.0f)
                    else -> floatArrayOf(2.0f, 3.0f, 3.0f, 3.0f)
                }

                // One analytics event name per button, in the same order as tipValues.
                val tips: List<String> = when (tipsDataDM.suggestedTips.size) {
                    0 -> listOf("tip_zero")
                    1 -> listOf("tip_zero", "tip_suggested_amount_1")
                    2 -> listOf(
                        "tip_zero",
                        "tip_suggested_amount_1",
                        "tip_suggested_amount_2"
                    )
                    else -> listOf(
                        "tip_zero",
                        "tip_suggested_amount_1",
                        "tip_suggested_amount_2",
                        "tip_suggested_amount_3"
                    )
                }

                // Index 0 is always the zero tip, so button ids run 0..n and match list positions.
                // At most three suggested tips are shown, as the names and weights above hold four.
                val tipValues = ArrayList<Float>().apply {
                    add(0.0f)
                    addAll(tipsDataDM.suggestedTips.take(3))
                }

                tipValues.forEachIndexed { index, value ->
                    val eventName = tips[index]
                    // Every button except the last gets visible set to true.
                    val isFillMaxHeight = index != tipValues.size - 1
                    val styledItem = when (index) {
                        // The zero tip starts selected, which matches selectedTip starting at 0.
                        0 -> SecondaryStyledItem(
                            index,
                            formatPrice2(value),
                            eventName,
                            value,
                            weightValues[index],
                            visible = isFillMaxHeight
                        ) { it -> onOnClickItemTip(it) }

                        else -> PrimaryStyledItem(
                            index,
                            formatPrice2(value),
                            eventName,
                            value,
                            weightValues[index],
                            visible = isFillMaxHeight
                        ) { it -> onOnClickItemTip(it) }
                    }

                    styledItems.add(styledItem)
                }

                val infoText =
                    getFormattedString(
                        R.string.payment_tip_info,
                        formatPrice2(tipsDataDM.minAmount),
                        formatPrice2(tipsDataDM.maxAmount)
                    )
                val inputBtn = createOtherTipItem()
                // At the start the tip is zero, so the subtotal and total both show the purchase
                // total.
                val emptyTip = formatPrice2(0.0f)
                val total = formatPrice2(totalAmount)
                tipScreenData =
                    buildScreenData(styledItems, inputBtn, emptyTip, total, total, infoText)

                // The view gets a read-only view of the flow; later handlers replace its value to
                // update the screen.
                _viewState = MutableStateFlow(tipScreenData)
                it.render(_viewState.asStateFlow(), tipScreenData)
            }
        }
    }

    companion object
}

/*
 * Reads the help FAQ topics from the app's assets through the data source the factory builds with
 * the Robolectric application and a new Serializer. getHelpData's flag chooses between the
 * signed-in and signed-out lists. HelpFaqMapper then flattens one topic into the rows the FAQ list
 * shows.
 */
package com.alretia.data.repository.help

import app.help.HelpFaqGroupVM
import app.help.HelpFaqVM
import com.alretia.data.cache.serializer.Serializer
import help.faq.HelpFaqMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The help screen's FAQ topics, read from the app's assets as the help data source reads them. */
@RunWith(RobolectricTestRunner::class)
class GetHelpDataSourceTest {

    /**
     * get()!! fails while the test class is being built if the factory yields no source.
     */
    private val source = GetHelpDataSourceFactory.create({ RuntimeEnvironment.getApplication() }, { Serializer() }).get()!!

    @Test
    fun signedInUsersGetTheInAppTopicsAndOthersTheShortList() {
        val inApp = source.getHelpData(true).blockingGet().map { it.code }
        val signedOut = source.getHelpData(false).blockingGet().map { it.code }
        assertTrue("payment" in inApp)
        assertTrue("payment" !in signedOut && "contact" in signedOut)
    }

    @Test
    fun aTopicShowsEachGroupTitleBeforeItsQuestions() {
        val topic = source.getHelpData(false).blockingGet().first { it.code == "contact" }
        val rows = HelpFaqMapper().buildFaqList(topic)
        assertEquals(HelpFaqGroupVM("Contacto"), rows.first())
        // There is one title row per group plus one row per question, and a group whose questions
        // are null adds only its title. For example, one group holding two questions gives three
        // rows.
        assertEquals(topic.groups.sumOf { it.questions.orEmpty().size } + topic.groups.size, rows.size)
        // The row right after the first title must be a question.
        assertTrue(rows.drop(1).first() is HelpFaqVM)
    }
}

/*
 * View contract for a help detail screen: showOptions passes the FAQ items and a subsection index,
 * along with callbacks for scrolling, contact-us taps and link clicks given as strings.
 */
package app.ui.detail;

import app.help.HelpFaqItem;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DetailView extends BaseView {
    void showOptions(List<HelpFaqItem> options, int subSection, Function1<Integer, Unit> onScrolled, Function0<Unit> contactUsClick, Function1<String, Unit> onClickLink);

    void setLoading(boolean show);

    void showText(String text);
}

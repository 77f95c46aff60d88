package movement.detail;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BaseView;

import java.io.File;
import java.util.List;

public interface SkeletonView extends BaseView {

    void setLoading(boolean loading);

    void showList(List items);

    void showTitle(String title);

    void showSkeletons(boolean show, int headerIconId);

    void saveFile(File savedFile, String type);

    void showErrorMessage(int httpCode, String code, String customMessage);

    void showDialog(String title, String message, boolean show);

     /**
      * These are static helpers that stand in for a default argument. Calling
      * DefaultImpls.showSkeletons is how callers get the default layout.
      */
     abstract class DefaultImpls {

        // Applies the default skeleton layout when bit 2 of the mask is set.
        public static void showSkeletons(SkeletonView skeletonView, boolean show, int headerIconId, int i, Object o) {
            // A non-null o marks a super call with default arguments, and this helper rejects that
            // outright.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSkeletons");
            }

            // When this bit is set, any headerIconId the caller passed is ignored.
            if ((i & 2) != 0) {
                headerIconId = R.drawable.ic_sale_status_gas;
            }

            skeletonView.showSkeletons(show, headerIconId);
        }
    }
}

package contract;

/**
 * The presenter side of the AIDM video list; its view is AIDM2Contract.IMineAIDMListView.
 */
public class AidmListContract {

    public interface Presenter extends me.charity.core.base.mvp.Presenter<AIDM2Contract.IMineAIDMListView> {
        void loadAidmList(int page);
    }
}

package app.base;

/** Callbacks from the video play lists to the player presenters. */
public class DataLoader {

    /** A knowledge point of the chapter list was tapped. */
    public interface DataListener {
        void onKnowledgeClick(int parentId, int knowledgeId, int position);
    }

    /** A video of the expandable menu list (by kind) was tapped. */
    public interface VideoPlayCallback {
        void onLunWenItemClick(int videoId, int selectItem);

        void onGaoPinItemClick(String videoName, int videoId, int selectItem);

        void onMingShiItemSelect(String videoName, int videoId, int selectItem);

        void onMingShiItemClick(String videoName, int videoId, int selectItem);
    }

    /** A video of the play list (real exam, error, case, sprint) was tapped. */
    public interface VideoFragment {
        void onRealExamItemSelected(int allTestID, int childTableID, String videoName, int position, int isFree);

        void onErrorItemSelected(int allTestID, int childTableID, String videoName, int position, int isFree);

        void onZdalItemSelected(String videoName, int id, int position, int isFree);

        void onSprintItemSelected(String videoName, int position);
    }
}

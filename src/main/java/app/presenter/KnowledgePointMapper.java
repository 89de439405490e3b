/*
 * Maps a chapter's knowledge-point response into a play-list emission for an RxJava flatMap. When
 * the response carries points, they become the children of a single group: its name, parent name
 * and title all use the course name, and its parent ID is the material ID. The constructor only
 * stores values.
 */
package app.presenter;

import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the knowledge points of one chapter into a one-group play list named after the course.
 */
public class KnowledgePointMapper implements Function<VideoPlayListKaoDian, ObservableSource<List<VideoPlayListBean>>> {
    public final VideoPresenter presenter;
    public final String videoId;
    public final String courseName;
    public final int materialId;
    public final int version;

    public KnowledgePointMapper(VideoPresenter presenter, String videoId, String courseName, int materialId, int version) {
        this.presenter = presenter;
        this.videoId = videoId;
        this.courseName = courseName;
        this.materialId = materialId;
        this.version = version;
    }

    @Override
    public ObservableSource<List<VideoPlayListBean>> apply(VideoPlayListKaoDian kaoDian) throws Exception {
        List<VideoPlayListBean> groups = new ArrayList<>();
        // A null or empty data list skips the group, so downstream receives an empty list rather
        // than no emission.
        if (kaoDian.getData() != null && kaoDian.getData().size() > 0) {
            VideoPlayListBean group = new VideoPlayListBean(courseName);
            group.setParentID(materialId);
            group.setName(courseName);
            group.setParentName(courseName);
            group.setChildKaoDianItems(kaoDian.getData());
            groups.add(group);
        }
        // Exactly one list is emitted per response, holding zero or one group.
        return Observable.just(groups);
    }
}

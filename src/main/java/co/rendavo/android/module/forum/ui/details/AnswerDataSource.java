/*
 * Keeps the answers to one question and turns them into view hosts for a list screen, handing them
 * to the AnswerListener inherited from BaseAnswerPresenter. initQuestion sets the question and
 * source ids that fetchAnswerList reads. fetchAnswerList loads pages of ten from AnswerRepo on an
 * IO thread, adds them to the held answers and re-renders on the main thread. loadMoreAnswers
 * instead passes raw cards straight to the listener, in batches that grow. updateAnswer,
 * onLikeStatusChanged and onFollowStatusChanged edit the held answers in place, then rebuild the
 * whole list under the same viewId.
 */
package co.rendavo.android.module.forum.ui.details;

import app.account.AccountManager;

import co.rendavo.android.base.ResultSubscriber;
import co.rendavo.android.event.Account.LikeStatusRefresh;
import co.rendavo.android.module.forum.data.AnswerListResponse;
import co.rendavo.android.module.forum.data.AnswerModel;
import co.rendavo.android.module.forum.data.SimpleUserInfoModel;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.EmptyCommentsViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.EmptyInfo;
import co.rendavo.android.module.forum.ui.base.viewhost.LoadMoreViewHost;
import co.rendavo.android.module.forum.ui.base.viewhost.QandAAnswerViewHost;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.like.UserListItem;
import co.rendavo.android.network.NetworkErrorThrowable;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.ToastUtils2;

import com.sylalor.android.R;

import errors.ErrorEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AnswerDataSource extends BaseAnswerPresenter{

    private final AccountManager dataManager;
    private final AnswerRepo answerRepo;
    private final FriendsRepo friendsRepo;
    private final AddFriendHelper likeRepo;
    private final QandAAnswerViewHost.ViewHostCallback answerActionListener;

    /**
     * Identifies this source's items in every onItemsUpdated and onItemsReplaced call.
     */
    private int viewId = 2;

    public AnswerDataSource(String keyword, AnswerListener listener, FriendsRepo friendsRepo,
                            AccountManager dataManager,
                            AnswerRepo answerRepo, AddFriendHelper likeRepo,
                            LoadMoreViewHost.LoadMoreListener loadMoreListener,
                            QandAAnswerViewHost.ViewHostCallback answerActionListener) {
        super(keyword, loadMoreListener, listener);
        this.friendsRepo = friendsRepo;
        this.dataManager = dataManager;
        this.likeRepo = likeRepo;
        this.answerActionListener=answerActionListener;
        this.answerRepo = answerRepo;
    }

    /**
     * Set from each response and reset to true on refresh. While it is true, fetchAnswerList
     * requests another page and the rendered list ends with the load-more footer.
     */
    private boolean hasMore = true;

    /**
     * Answers gathered across pages in server order, with new answers from updateAnswer put at the
     * front. Only a refresh clears them.
     */
    private List<AnswerModel> answers = new ArrayList<>();

    private UserListItem userListItem = null;

    /**
     * Rebuilds the full item list: one view host per answer, then a "no answer yet" placeholder if
     * there are none, then the shared footer in state 0 while more pages remain. For example, an
     * empty list with hasMore true gives the placeholder followed by the footer.
     */
    private void renderAnswers(List<AnswerModel> answerModels) {
        List<BaseViewHost> items = new ArrayList<>();
        for(AnswerModel model: answerModels){
            items.add(new QandAAnswerViewHost(model,answerActionListener));
        }
        if(items.size()==0){
            EmptyInfo info = new EmptyInfo();
            info.setText(ResourceUtils.getString(R.string.qa_no_answer_yet));
            items.add(new EmptyCommentsViewHost(info));
        }
        if(hasMore){
            viewHostManager.setLoadState(0);
            items.add(viewHostManager);
        }
        listener.onItemsUpdated(viewId, items,false);
    }

    /**
     * The throwable is not read. It re-shows the held answers and adds the footer in state 1
     * through onItemsReplaced. Unlike renderAnswers, there is no empty placeholder, and the footer
     * is added even when hasMore is false.
     */
    private void showLoadError(Throwable e){
        List<BaseViewHost> items = new ArrayList<>();
        if(answers!=null) {
            for (AnswerModel model : answers) {
                items.add(new QandAAnswerViewHost(model, answerActionListener));
            }
        }
        viewHostManager.setLoadState(1);
        items.add(viewHostManager);
        listener.onItemsReplaced(viewId, items);
    }

    /**
     * Replaces each held answer that has the same answer id. If none matches, the answer is
     * inserted at index 0. Either way the whole list is re-rendered. Held answers must have
     * non-null ids.
     */
    public void updateAnswer(AnswerModel answer){
        boolean exist = false;
        for(int j = 0;j < answers.size();j++){
            if(answers.get(j).getAnswerId().equals(answer.getAnswerId())){
                answers.set(j,answer);
                exist = true;
            }
        }
        if(!exist){
            answers.add(0,answer);
        }
        renderAnswers(answers);
    }

    /**
     * Next page offset, taken from the server's getOffSet and reset to zero on refresh.
     */
    private int offset;
    private long lastTimestamp;
    /**
     * Stops fetchAnswerList from starting a second request while one is running. It is cleared in
     * doFinally or on the paths that send no request.
     */
    private boolean isLoading;

    /**
     * A call made while a request is running is dropped, not queued. With refresh true, the
     * offset, hasMore and held answers are reset first, so loading starts again at offset zero.
     */
    public void fetchAnswerList(boolean refresh) {
        timber.log.Timber.tag("umma-debug").d("fetchAnswerList %b", refresh);
        if(isLoading){
            return;
        }
        isLoading = true;

        if(refresh){
            offset = 0;
            lastTimestamp = 0;
            answers.clear();
            hasMore = true;
        }
        AccountManager.getCurrentUserId();
        String.format(Locale.US, "%d_%s",sourceType, sourceId);
        StringUtils.getLocalizedString(sourceType, sourceId);
        // When StringUtils.isEmpty holds for questionId, the source id stands in as the question id and is
        // stored for later calls.
        if(com.blankj.utilcode.util.StringUtils.isEmpty(questionId)){
            questionId = sourceId;
        }
        //如果网络不通显示网络错误提示

        if (!JsonUtils.isNetworkAvailable()){
            isLoading = false;
            ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again));
            ErrorEventBus.post(new NetworkErrorThrowable());
            showLoadError(null);
        }else {
                // After a response reports no more pages, nothing is requested and only the
                // loading flag is released.
                if (hasMore) {
                    // Because isLoading is cleared in doFinally, it is released on success, on
                    // error and on disposal.
                    answerRepo.getAnswerList(questionId, offset, 10)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .doFinally(() -> isLoading = false)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ResultSubscriber<AnswerListResponse>() {
                                @Override
                                public void onNext(AnswerListResponse response) {
                                    hasMore = response.getHasMore();
                                    // Each card is converted with AnswerModel.createAnswerModel
                                    // and appended after earlier pages. A null card list adds
                                    // nothing, but the offset is still updated and the list is
                                    // still re-rendered.
                                    if (response.getAnswerModel() != null) {
                                        List<AnswerModel> newAnswers = new ArrayList<>();
                                        for (CardItemData cardItemData : response.getAnswerModel()) {
                                            AnswerModel answerModel = AnswerModel.createAnswerModel(cardItemData);
                                            newAnswers.add(answerModel);
                                        }
                                        answers.addAll(newAnswers);
                                    }
                                    // The server's offset replaces the local one, so the next call
                                    // continues where this page ended.
                                    offset = response.getOffSet();
                                    renderAnswers(answers);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The answers already held stay visible, with the footer
                                    // switched to its error state.
                                    showLoadError(e);
                                }
                            });
                } else {
                    isLoading = false;
                }
            }

    }

    /**
     * Batch size for loadMoreAnswers. It starts at 2, grows by 8 to 10 after the first non-empty
     * batch, and then stays at 10 because growth needs loadCount<10.
     */
    private int loadCount = 2;

    /**
     * Does not touch the held answers or offset. It takes sourceId, questionId and offset from the
     * caller and sends the raw cards and next offset to onAnswersLoaded. There is no in-flight
     * check, so each call sends its own request.
     */
    public void loadMoreAnswers(String sourceId, String questionId, int offset) {
        // An empty questionId falls back to sourceId for this call only. The questionId field is
        // left unchanged.
        questionId = com.blankj.utilcode.util.StringUtils.isEmpty(questionId)?sourceId:questionId;
        //如果网络不通显示网络错误提示

        if (!JsonUtils.isNetworkAvailable()){
            ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again));
            ErrorEventBus.post(new NetworkErrorThrowable());
            showLoadError(null);
        }else {

            answerRepo.getAnswerList(questionId, offset, loadCount)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doFinally(()->{
                    } )
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<AnswerListResponse>() {
                        @Override
                        public void onNext(AnswerListResponse response) {
                            hasMore = response.getHasMore();
                            // A null or empty card list counts as no result.
                            if (response.getAnswerModel() != null && response.getAnswerModel().size()>0) {
                                if (listener != null) {
                                    listener.onAnswersLoaded(response.getAnswerModel(), response.getOffSet(), hasMore,false);
                                }
                                if (loadCount<10) {
                                    loadCount += 8;
                                }
                            }else {
                                if (listener != null) {
                                    // For example, if the first call with loadCount 2 returns
                                    // nothing, the listener gets an empty list, offset 0, hasMore
                                    // false and showSuggest true. Once loadCount is 10, an empty
                                    // result passes on the server offset and hasMore, with no
                                    // suggestion.
                                    if (loadCount<10) {
                                        listener.onAnswersLoaded(new ArrayList<>(), 0, false, true);
                                    }else {
                                        listener.onAnswersLoaded(new ArrayList<>(), response.getOffSet(),hasMore,false);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            timber.log.Timber.d("kali"+e.toString());
                            if (listener != null){
                                // Suggestions are asked for on error only while the batch size is
                                // still below 10.
                                if (loadCount<10) {
                                    listener.onAnswersLoaded(new ArrayList<>(), 0, false, true);
                                }
                            }
                            // The error footer is shown whatever loadCount is, after the listener
                            // has been told.
                            showLoadError(e);
                        }
                    });
        }

    }

    private String questionId;

    /**
     * Stores the question id and the source. fetchAnswerList falls back to this sourceId when
     * questionId is empty.
     */
    public void initQuestion(String sourceId, String questionId, int sourceType) {
        this.questionId = questionId;
        setSource(sourceId,sourceType);

    }

    /**
     * Matches answers by the id that StringUtils.getLocalizedString builds from card type and
     * answer id. It copies the like count from the event but flips the liked flag, instead of
     * reading it from the event. It re-renders whenever any answers are held, even if none
     * matched.
     */
    public void onLikeStatusChanged(LikeStatusRefresh event) {
        if(answers != null && answers.size() > 0){

            for(int i = 0; i < answers.size();i++){
                AnswerModel  answ = answers.get(i);
                String uniqueCardId = StringUtils.getLocalizedString(answ.getCardType(), answ.getAnswerId());
                if(!event.getUniqueCardId().equals(uniqueCardId)){
                    continue;
                }
                answ.setLikedCount(event.getLikeCount());
                answ.setLiked(!answ.getLiked());
            }
            renderAnswers(answers);
        }
    }

    /**
     * Sets follow status to 1 or 0 on every answer by that user, so all of one author's answers
     * change together. Each held answer must have a non-null author and author id.
     */
    public void onFollowStatusChanged(SimpleUserInfoModel simpleUserInfoModel) {
        if(answers != null && answers.size() > 0){

            for(int i = 0; i < answers.size();i++){
                AnswerModel  answ = answers.get(i);
                if(!answ.getAuthor().getAuthorId().equals(simpleUserInfoModel.getUserId())){
                    continue;
                }
                answ.setFollowStatus(simpleUserInfoModel.isFollowed()?1:0);
            }
            renderAnswers(answers);
        }
    }
}

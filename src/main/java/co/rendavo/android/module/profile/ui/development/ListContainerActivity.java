package co.rendavo.android.module.profile.ui.development;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import co.rendavo.android.base.BaseActivity2;

import com.sylalor.android.R;

import java.io.Serializable;

/**
 * One list of a profile under a title (ActivityNavigator.openListContainer, the feed/community
 * link): which list comes from the {@link ProfileContainerObject} in the extras under
 * "arg_object": 1 a user's following or followers, 3 the posts a user liked, 5 a user's favorites,
 * 4 a community's posts by name and card type.
 */
public class ListContainerActivity extends BaseActivity2 {

    public static final String ARG_OBJECT = "arg_object";

    /** The list to show: its kind (modulType), title, target user id (tid) and card type. */
    public static class ProfileContainerObject implements Serializable {

        private static final long serialVersionUID = 1L;

        private int modulType;
        private String title;
        private String tid;
        private int cardType;

        public int getModulType() {
            return modulType;
        }

        public void setModulType(int modulType) {
            this.modulType = modulType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }
    }

    private ProfileContainerObject containerObject;

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_container);
        containerObject = (ProfileContainerObject) getIntent().getSerializableExtra(ARG_OBJECT);
        if (containerObject == null) {
            finish();
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(containerObject.getTitle());
        toolbar.setNavigationOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(containerObject);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
            }
        }
    }

    /** The list fragment for the object's kind; null for a kind with no list. */
    @Nullable
    static Fragment createFragment(ProfileContainerObject object) {
        switch (object.getModulType()) {
            case 1:
                return app.follow.FollowDetailListFragment.create(object.getTid(), object.getTitle());
            case 3:
                return co.lanrozo.module.profile.like.ProfileLikeFragment.newInstance(object.getTid());
            case 4:
                return community.CommunitiesFragment.newInstance(object.getCardType());
            case 5:
                return co.lanrozo.module.profile.favorite.ProfileFavoriteFragment.newInstance(object.getTid());
            default:
                return null;
        }
    }
}

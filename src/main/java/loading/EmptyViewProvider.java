package loading;

import co.rendavo.android.widget.EmptyView;

/**
 * What a list's empty state shows: icon, title and description, applied to the EmptyView that
 * LoadingAndRetryManager puts in place of the list.
 */
public class EmptyViewProvider {
    private final String emptyTitle;
    private final String emptyDescription;
    private final int emptyIcon;

    private EmptyViewProvider(Builder builder) {
        this.emptyTitle = builder.emptyTitle;
        this.emptyDescription = builder.emptyDescription;
        this.emptyIcon = builder.emptyIcon;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Fills the empty view; an icon of 0 leaves the view without one. */
    public void apply(EmptyView view) {
        view.setIconResource(emptyIcon);
        view.setEmptyText(emptyTitle);
        view.setDescription(emptyDescription);
    }

    public static class Builder {
        private String emptyTitle;
        private String emptyDescription;
        private int emptyIcon;

        public Builder emptyTitle(String title) {
            this.emptyTitle = title;
            return this;
        }

        public Builder emptyDescription(String description) {
            this.emptyDescription = description;
            return this;
        }

        public Builder emptyIcon(int iconRes) {
            this.emptyIcon = iconRes;
            return this;
        }

        public EmptyViewProvider build() {
            return new EmptyViewProvider(this);
        }
    }
}

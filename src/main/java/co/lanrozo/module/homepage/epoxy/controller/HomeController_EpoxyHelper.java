/*
 * Owns four HomeCarouselModel fields on a HomeController. Each reset first checks that the
 * controller's fields still point to the models from the previous reset and still carry their
 * fixed negative ids. It then installs fresh models with ids -1 to -4 and records them for the
 * next check. resetAutoModels is the only entry point, and saving must come last so the following
 * reset compares against the models just installed.
 */
package co.lanrozo.module.homepage.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

import app.home.card2.HomeCarouselModel;

public class HomeController_EpoxyHelper extends ControllerHelper<HomeController> {

    private final HomeController controller;

    /**
     * These four snapshots are taken at the end of each reset and all start null, so the first
     * validation passes only while the controller's matching fields are also null.
     */
    private EpoxyModel lateArticleCarousel;

    private EpoxyModel videoCarousel;

    private EpoxyModel trendingCarousel;

    private EpoxyModel imageCarousel;

    public HomeController_EpoxyHelper(HomeController controller) {
        this.controller = controller;
    }

    private void saveModelsForNextValidation() {
        lateArticleCarousel = controller.lateArticleCarousel;
        videoCarousel = controller.videoCarousel;
        trendingCarousel = controller.trendingCarousel;
        imageCarousel = controller.imageCarousel;
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(lateArticleCarousel, controller.lateArticleCarousel, "lateArticleCarousel", -1);
        validateSameModel(videoCarousel, controller.videoCarousel, "videoCarousel", -2);
        validateSameModel(trendingCarousel, controller.trendingCarousel, "trendingCarousel", -3);
        validateSameModel(imageCarousel, controller.imageCarousel, "imageCarousel", -4);
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * The first test is by reference, not equals, so a field replaced by an equal but different
     * model still throws. The second test holds each model to its slot's id; for example,
     * videoCarousel passes only with id -2.
     */
    private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel, String modelName, int position) {
        if (savedModel != currentModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        } else if (currentModel != null && currentModel.id() != position) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        }
    }

    /**
     * The order matters: validation reads the snapshots from the previous call before the new
     * models overwrite the controller's fields.
     */
    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        // Each model gets its negative id right after creation, and the ids match the positions
        // passed to validateSameModel, so the next reset accepts them.
        controller.lateArticleCarousel = new HomeCarouselModel();
        controller.lateArticleCarousel.id(-1L);
        controller.videoCarousel = new HomeCarouselModel();
        controller.videoCarousel.id(-2L);
        controller.trendingCarousel = new HomeCarouselModel();
        controller.trendingCarousel.id(-3L);
        controller.imageCarousel = new HomeCarouselModel();
        controller.imageCarousel.id(-4L);
        saveModelsForNextValidation();
    }
}

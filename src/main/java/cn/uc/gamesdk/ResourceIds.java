package cn.uc.gamesdk;

import com.ali.fixHelper;
import com.selvotix.lumi.swzj.uc.R;

public final class ResourceIds {
    static {
        fixHelper.fixfunc(new int[]{2815, 1});
    }

    public ResourceIds() {
        super();
    }

    public final static class Placeholder {
        static {
            fixHelper.fixfunc(new int[]{3847, 1});
        }

        public Placeholder() {

        }
    }

    public final static class DrawableIds {
        public static int appBanner;

        static {
            fixHelper.fixfunc(new int[]{3785, 1});
            __clinit__();
        }

        static void __clinit__() {
            // Read from R once, when DrawableIds is first used. appBanner is not final, so any
            // later assignment replaces that value for every reader.
            appBanner = R.drawable.app_banner;
        }

        public DrawableIds() {

        }
    }
}

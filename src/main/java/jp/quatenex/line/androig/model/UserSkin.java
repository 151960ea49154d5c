/*
 * Skin built with the id user_skin. Its file name is the inherited name with .jpg appended,
 * resolved under the given skin directory.
 */
package jp.quatenex.line.androig.model;

import java.io.File;

final class UserSkin extends SkinId {

    UserSkin() {
        super("user_skin");
    }

    @Override
    public String getSkinFileName() {
        return name + ".jpg";
    }

    @Override
    public File getSkinFile(File skinHome) {
        return new File(skinHome, name + ".jpg");
    }
}

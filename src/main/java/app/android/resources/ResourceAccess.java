package app.android.resources;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Abstracción para poder centralizar los accesos a recursos de android.
 */
public interface ResourceAccess {
    /**
     * @return Package name de la aplicación
     */
    String getPackageName();

    /**
     * Obtiene el archivo cache
     *
     * @return Archivo
     */
    File getCacheFile();

    /***
     * Obtener la cantidad de un Plural
     * @param stringId - Identificador del plural
     * @return cantidad del plural
     */
    int getQuantity(int stringId);

    /**
     * Obtiene el drawable
     *
     * @param drawableId - Id del Drawable
     * @return drawable
     */
    Drawable getDrawable2(int drawableId);

    /**
     * Obtener la lista de items
     *
     * @param stringArrayId - Identificador del items
     * @return una lista de items
     */
    List getStringList(int stringArrayId);

    /**
     * Looks up a string resource by id, with no formatting applied.
     */
    String getString(int stringId);

    float getDimension2(int dimensionId);

    int getInteger2(int integerId);

    /**
     * formatArgs are varargs, so the call may pass none and still compile.
     */
    String getFormattedString(int stringId, Object... formatArgs);

    InputStream openInput(String separationAsset);

    /**
     * Only openOutput declares FileNotFoundException, so callers must handle a target that cannot
     * be opened; openInput declares no checked exception.
     */
    OutputStream openOutput(String separationAsset) throws FileNotFoundException;

    void clearCache();
}

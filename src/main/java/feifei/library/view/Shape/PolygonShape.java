package feifei.library.view.Shape;

import android.graphics.Path;

/**
 * 多边形
 * Builds the outline path of a polygon from its spec.
 */
public interface PolygonShape {

    /**
     * Builds the polygon outline for the given spec.
     */
    public Path getPolygonPath(PolygonShapeSpec spec);

}

package feifei.library.view.swipmenu;

/**
 * MenuCreator, used to add SwipeMenuItem.
 * 
 */
public interface SwipeMenuCreator {

    /**
     * Called with the menu so the implementation can add its SwipeMenuItem entries.
     */
    void create(SwipeMenu menu);
}

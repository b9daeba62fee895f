package filter;

/**
 * An entry of the video filter list.
 */
public class FilterItem {
}

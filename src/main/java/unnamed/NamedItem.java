package unnamed;

/**
 * An item shown by its name. NameSelector and TitleSelector read it when names are joined.
 */
public interface NamedItem {
    String getName();
}

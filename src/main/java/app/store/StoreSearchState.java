/*
 * Mutable search section that starts disabled, with an empty query and an empty category. Only the
 * query can be read back; category and loading have setters only.
 */
package app.store;

public final class StoreSearchState extends BaseSection {
    private boolean loading;
    private String searchQuery;
    private String category;

    public StoreSearchState() {
        super(false);
        this.searchQuery = "";
        this.category = "";
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Any value is accepted, including null, so getSearchQuery returns null after
     * setSearchQuery(null).
     */
    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}

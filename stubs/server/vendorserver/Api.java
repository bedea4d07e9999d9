// Stand-in back end (stubs/server): one area of the PHP back end (account, home, ...).
package vendorserver;

/**
 * An area of endpoints. Each area is one class that registers its (controller, action) pairs
 * with the Dispatcher; VendorServer lists the areas in one place.
 */
public interface Api {
    void register(Dispatcher dispatcher);
}

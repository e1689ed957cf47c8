// Stand-in for navigation NavController; impl = its implementation.
package unnamed;

public class NavController {
    public NavControllerImpl impl;
}

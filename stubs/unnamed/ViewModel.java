// Stand-in for androidx's ViewModel under the name the view models extend (see ViewModelInstance).
package unnamed;

public class ViewModel extends ViewModelInstance {
}

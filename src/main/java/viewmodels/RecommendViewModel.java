/*
 * Declares no state or behaviour beyond the ViewModel lifecycle.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

public class RecommendViewModel extends ViewModel {
}

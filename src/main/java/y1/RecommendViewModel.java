package y1;

import androidx.lifecycle.ViewModel;

public class RecommendViewModel extends ViewModel {
}

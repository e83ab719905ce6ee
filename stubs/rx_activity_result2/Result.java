// Stand-in for RxActivityResult's Result: what a started activity answered, for the screen that started it.
package rx_activity_result2;

import android.content.Intent;

public class Result<T> {
    private final T targetUI;
    private final int resultCode;
    private final Intent data;

    public Result(T targetUI, int resultCode, Intent data) {
        this.targetUI = targetUI;
        this.resultCode = resultCode;
        this.data = data;
    }

    public T targetUI() { return targetUI; }
    public int resultCode() { return resultCode; }
    public Intent data() { return data; }
}

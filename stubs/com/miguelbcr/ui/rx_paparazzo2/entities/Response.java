// Stand-in for RxPaparazzo's Response: the result code and data of a pick, for the screen that asked.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {
    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() { return targetUI; }
    public D data() { return data; }
    public int resultCode() { return resultCode; }
}

/*
 * One Consumer class serves both outcomes of a pay-password request, chosen by the int fixed at
 * construction. Both branches write model.passwordSetFlag, so the flag is TRUE only after a
 * response with code 1.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPayPasswordModel;
import toast.ToastUtils2;

import java.util.Objects;

public final class SetPayPasswordCallback implements Consumer {
    public final int phoneType;
    public final SetPayPasswordModel viewModel;

    // Type 0 handles the response, any other type handles the error
    @Override
    public final void accept(Object result) {
        switch (this.phoneType) {
            case 0:
                SetPayPasswordModel model = this.viewModel;
                BaseEntity entity = (BaseEntity) result;
                Objects.requireNonNull(model);
                ToastUtils2.show(entity.getMsg(), 0L);
                Boolean flag;
                // The message is shown whatever the code. Code 1 gives TRUE; for example, code 0
                // shows getMsg() and stores null.
                if (entity.getCode() == 1) {
                    flag = Boolean.TRUE;
                } else {
                    flag = null;
                }

                model.passwordSetFlag.setValue(flag);
                break;
            default:
                SetPayPasswordModel errorModel = this.viewModel;
                // The argument must be a Throwable in this branch. No message is shown and the
                // flag is reset to null.
                Throwable throwable = (Throwable) result;
                errorModel.passwordSetFlag.setValue(null);
                break;
        }

    }

    /**
     * The model comes first and the type second. new SetPayPasswordCallback(model, 0) handles
     * responses, and new SetPayPasswordCallback(model, 1) handles errors.
     */
    public SetPayPasswordCallback(SetPayPasswordModel viewModel, int phoneType) {
        this.phoneType = phoneType;
        this.viewModel = viewModel;
    }
}

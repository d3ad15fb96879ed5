/*
 * Carries an order id and a no_need_pay flag, held in a CreateOrder inside data.
 */
package com.evsaro.android.dd.expansion.entity;

public class CreateOrderEntity extends BaseEntity {

    private CreateOrder data;

    public CreateOrder getData() {
        return data;
    }

    public void setData(CreateOrder data) {
        this.data = data;
    }

    /**
     * CreateOrder is a non-static inner class, so each instance holds a reference to an enclosing
     * CreateOrderEntity and can only be built through one.
     */
    public class CreateOrder{
        private int no_need_pay;
        private String order_id;

        public int getNo_need_pay() {
            return no_need_pay;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setNo_need_pay(int no_need_pay) {
            this.no_need_pay = no_need_pay;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}

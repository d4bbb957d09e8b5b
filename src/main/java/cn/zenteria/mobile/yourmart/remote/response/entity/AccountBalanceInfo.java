/*
 * Holds an account balance as returned by the server: an id plus cash, non-cash, remaining and
 * total amounts. Each field has a plain getter and setter, with no checks or derived values.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 账户余额信息
 */
public class AccountBalanceInfo extends Entity
{
	/**
	 * amount, cashAmount and nocashAmount are double, holding about 15 significant digits.
	 * remainCashAmount, remainNocashAmount and total are float, holding about 7. A field that is
	 * never set stays at 0.
	 */
	private double amount;
	private double cashAmount;
	private String id;
	private double nocashAmount;
	private float remainCashAmount;
	private float remainNocashAmount;
	private float total;

	public double getAmount()
	{
		return amount;
	}

	public double getCashAmount()
	{
		return cashAmount;
	}

	public String getId()
	{
		return id;
	}

	public double getNocashAmount()
	{
		return nocashAmount;
	}

	public float getRemainCashAmount()
	{
		return remainCashAmount;
	}

	public float getRemainNocashAmount()
	{
		return remainNocashAmount;
	}

	public float getTotal()
	{
		return total;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public void setCashAmount(double cashAmount)
	{
		this.cashAmount = cashAmount;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setNocashAmount(double nocashAmount)
	{
		this.nocashAmount = nocashAmount;
	}

	public void setRemainCashAmount(float remainCashAmount)
	{
		this.remainCashAmount = remainCashAmount;
	}

	public void setRemainNocashAmount(float remainNocashAmount)
	{
		this.remainNocashAmount = remainNocashAmount;
	}

	public void setTotal(float total)
	{
		this.total = total;
	}
}

/*
 * setAccount replaces the static current account that TalkingDataGA.onEvent prints.
 */
package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData account: the player whom events are counted for.
 */
public class TDGAAccount {
	static TDGAAccount mCurrent;
	private final String mAccountId;
	private AccountType mType;

	public enum AccountType {
		ANONYMOUS
	}

	private TDGAAccount(String accountId) {
		mAccountId = accountId;
	}

	/**
	 * Makes accountId the current account and returns it.
	 */
	public static TDGAAccount setAccount(String accountId) {
		mCurrent = new TDGAAccount(accountId);
		return mCurrent;
	}

	public void setAccountType(AccountType type) {
		mType = type;
	}

	@Override
	public String toString() {
		return mAccountId + " (" + mType + ")";
	}
}

/*
 * A LinkedList used as a stack whose top is the list's first element. push adds at the front while
 * isLifo stays true, and peek and pop read or remove the front. On an empty stack, peek and pop
 * return null instead of throwing.
 */
package cn.zenteria.mobile.comm.core;

import java.util.Iterator;
import java.util.LinkedList;

public class Stack<T> extends LinkedList<T> {
	static final String TAG = "Stack";
	private static final long serialVersionUID = 6156152691357455106L;
	private boolean isLifo = true;

	/**
	 * Removes every element above the bottom one and returns it: after pushing a, b and c it drops
	 * c and b and returns a. Returns null when empty.
	 */
	public T bottom() {
		if (!isEmpty()) {
			while (super.size() != 1) {
				super.removeFirst();
			}
			return super.getFirst();
		}
		return null;
	}

	/**
	 * 清空栈
	 */
	@Override
	public void clear() {
		if (!isEmpty()) {
			super.clear();
		}
	}

	/**
	 * 起到析构函数般的作用，置空底层容器
	 */
	public void destroy() {
		if (!isEmpty()) {
			super.clear();
		}
	}

	public int getTheSumToPop(String tag) {
		int sum = 0;
		// Gives the depth of tag counted from the top: index 0 gives 1, and a missing tag gives -1
		// + 1 = 0, so popSome(tag) then pops nothing.
		sum = super.indexOf(tag) + 1;
		return sum;
	}

	/**
	 * 判断此栈是否为空
	 * 
	 * @return
	 */
	@Override
	public boolean isEmpty() {
		return super.isEmpty();
	}

	@Override
	public T peek() {
		return super.isEmpty() ? null : super.getFirst();
	}

	/**
	 * 出栈方法
	 * 
	 * @return
	 */
	@Override
	public T pop() {
		return this.isEmpty() ? null : super.removeFirst();
	}

	/**
	 * 弹出指定数量个数对象
	 * 
	 * @param count
	 *            要弹出的数量
	 */
	public void popSome(int count) {
		for (int i = 0; i < count; i++) {
			// pop on an empty stack returns null, so a count larger than the size just empties the
			// stack.
			this.pop();
		}
	}

	public void popSome(String tag) {
		int i = getTheSumToPop(tag);
		popSome(i);
	}

	/**
	 * 入栈方法
	 * 
	 * @param o
	 */
	@Override
	public void push(T o) {
		if (isLifo) {
			super.addFirst(o);
		} else {
			super.addLast(o);
		}
	}

	@Override
	public int size() {
		return super.size();
	}

	/**
	 * 重写的toString方法
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		Iterator<T> el = super.iterator();
		while (el.hasNext()) {
			sb.append(el.next().toString());
			sb.append(",\t");
		}
		return sb.toString();
	}

	/**
	 * 遍历并打印栈内对象，同时将其逐个弹出
	 */
	public void traverse() {
		while (!isEmpty()) {
			// Each element is printed and then popped, so the stack is empty when this returns.
			System.out.println(peek());
			pop();
		}
	}
}
